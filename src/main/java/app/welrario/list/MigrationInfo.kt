package app.welrario.list

/**
 * A message of the migration config shown above the list (with its details).
 */
data class MigrationInfo(val message: String?, val details: String?)

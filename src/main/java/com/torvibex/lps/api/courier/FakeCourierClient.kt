package com.torvibex.lps.api.courier

private const val DELAY = 250L
private const val OPENED_COMMAND_PREFIX = "BAAAAFcAAAA"
private const val CLOSED_COMMAND_PREFIX = "BwAAABMAAAAAAAAAAAAAAAUAAAAB"

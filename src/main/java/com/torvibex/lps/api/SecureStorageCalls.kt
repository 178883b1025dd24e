package com.torvibex.lps.api

import com.torvibex.lps.secure.SecureStorage

// The userRoles property read in the getter's form, as the API clients call it.
@JvmName("readUserRoles")
fun SecureStorage.getUserRoles(): List<String>? = userRoles

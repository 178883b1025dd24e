/*
 * String keys for stored credentials and tokens, flow selection, and user, device and signing
 * values.
 */
package com.torvibex.lps.api

const val USER_NAME_KEY = "USER_NAME_KEY"
const val USER_PASSWORD_KEY = "USER_PASSWORD_KEY"
const val USER_TOKEN_KEY = "USER_TOKEN_KEY"
const val ACCESS_TOKEN_KEY = "ACCESS_TOKEN_KEY"
const val REFRESH_TOKEN_KEY = "REFRESH_TOKEN_KEY"

const val FLOW = "FLOW"

/**
 * ALL_TOKENS groups the five credential and token keys so they can be handled together.
 */
val ALL_TOKENS = listOf(USER_NAME_KEY, USER_PASSWORD_KEY, USER_TOKEN_KEY, ACCESS_TOKEN_KEY, REFRESH_TOKEN_KEY)


const val FLOW_LAST_MILE = "LAST_MILE"
const val USER_LOCKER_ID = "USER_LOCKER_ID"
const val USER_POSTNUMBER = "USER_POSTNUMBER"
const val USER_DEVICE_ID = "USER_DEVICE_ID"

const val USER_SIGNATURE = "USER_SIGNATURE"
const val USE_SIGNING = "USE_SIGNING"
const val USER_TLV_MESSAGE = "USER_TLV_MESSAGE"

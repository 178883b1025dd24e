package com.torvibex.its.lps.sdk.consumer.redux.reducer

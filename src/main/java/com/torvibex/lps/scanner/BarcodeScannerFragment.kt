package com.torvibex.lps.scanner

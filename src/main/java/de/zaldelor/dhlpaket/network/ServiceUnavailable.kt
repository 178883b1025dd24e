package de.zaldelor.dhlpaket.network

//Server returned 503.
class ServiceUnavailable(message: String) : ServerError(503, message)

package de.zaldelor.dhlpaket.base

import java.lang.reflect.Type

interface JsonConverter {

    fun toJson(from: Any): String

    /**
     * The result is null for empty input. The Type overload serves generic targets such as lists.
     */
    fun <T> fromJson(json: String, classOfT: Class<T>): T

    fun <T> fromJson(json: String, typeOf: Type): T
}

package com.torvibex.welrario.lps.sdk.consumer.model

/**
 * Describes the response to a process requirement.
 */
public interface RequirementAnswer

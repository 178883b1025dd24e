package app.welrario.web;

// Bound as a singleton in the welrario web module.
public final class WelrarioUsageMarker {}

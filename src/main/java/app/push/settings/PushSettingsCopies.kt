package app.push.settings

/**
 * Copy with changed values for the push settings value classes (PushSettings and the Loaded view
 * state are Java classes here, so they lack the data-class copy that PushSettingsViewModelImpl
 * uses).
 */
fun PushSettings.copy(
    general: Boolean = this.general,
    child1: Boolean = this.child1,
    child2: Boolean = this.child2,
    child3: Boolean = this.child3,
    child4: Boolean = this.child4,
    childAll: Boolean = this.childAll,
): PushSettings = PushSettings(general, child1, child2, child3, child4, childAll)

fun PushSettingsViewModel.ViewState.Loaded.copy(
    settings: PushSettings = this.settings,
    loggedIn: Boolean = this.loggedIn,
    letterSupport: Boolean = this.letterSupport,
): PushSettingsViewModel.ViewState.Loaded = PushSettingsViewModel.ViewState.Loaded(settings, loggedIn, letterSupport)

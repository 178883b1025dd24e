package app.welrario.di;

import de.zaldelor.dhlpaket.base.UserSettings;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

/**
 * Exposes the app's UserSettings through the welrario module's interface. Every call is
 * forwarded, so reads and writes reach the same UserSettings object.
 */
public final class UserSettingsAdapter implements WelrarioModule.UserSettings {
    public final UserSettings settings;

    public UserSettingsAdapter(UserSettings userSettings) {
        this.settings = userSettings;
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public String getCustomerCard() {
        return this.settings.getCustomerCard();
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public boolean getCustomerCardExpanded() {
        return this.settings.getCustomerCardExpanded();
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public String getCustomerKeySeed() {
        return this.settings.getCustomerKeySeed();
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public String getPostNumber() {
        return this.settings.getPostNumber();
    }

    /**
     * This name must match the interface for the override to compile. The value read is the
     * Quavotia notice flag.
     */
    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public boolean getShouldShowAbholceNotice() {
        return this.settings.getShouldShowQuavotiaNotice();
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public boolean getShouldShowQuavotiaTeaser() {
        return this.settings.getShouldShowQuavotiaTeaser();
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public void setCustomerCard(String str) {
        this.settings.setCustomerCard(str);
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public void setCustomerCardExpanded(boolean z) {
        this.settings.setCustomerCardExpanded(z);
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public void setCustomerKeySeed(String str) {
        this.settings.setCustomerKeySeed(str);
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public void setPostNumber(String str) {
        // This is the only setter that passes its argument through k.f before forwarding. The
        // other setters forward values exactly as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.settings.setPostNumber(str);
    }

    /**
     * Same pairing as the getter: the interface name stays as is, and the call goes to the
     * Quavotia notice setter.
     */
    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public void setShouldShowAbholceNotice(boolean z) {
        this.settings.setShouldShowQuavotiaNotice(z);
    }

    @Override // de.zaldelor.dhlpaket.welrario.WelrarioModule.UserSettings
    public void setShouldShowQuavotiaTeaser(boolean z) {
        this.settings.setShouldShowQuavotiaTeaser(z);
    }
}

/*
 * Reads and writes one boolean consent flag per option in the SharedPreferences given to the
 * constructor. Each ConsentOption becomes a preference key through a three-entry map held in a
 * Lazy built from OptionKeysInitializer, and get, has and set all look the key up there before
 * touching the preferences.
 */
package app.consent.repository;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;

import g0.i.e.u.p;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Implementation of {@link ConsentRepository} storing and reading the consent. */
public final class ConsentRepositoryImpl implements ConsentRepository {

  public final SharedPreferences preferences;

  /**
   * Constructor of {@link ConsentRepositoryImpl}.
   *
   * @param prefs The application {@link SharedPreferences}.
   */
  public ConsentRepositoryImpl(SharedPreferences prefs) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    this.preferences = prefs;
  }

  public final Map<ConsentOption, String> getOptionKeys() {
    return (Map<ConsentOption, String>)optionKeysLazy.getValue();
  }

  /** {@inheritDoc} */
  @Override
  public boolean get(ConsentOption option) {
    Intrinsics.checkNotNullParameter(option, "option");

    // An option that was never written reads as false, so get alone cannot tell a declined consent
    // from one never asked; has answers that.
    return this.preferences.getBoolean(getOptionKeys().get(option), false);
  }

  /** {@inheritDoc} */
  @Override
  public boolean has(ConsentOption option) {
    Intrinsics.checkNotNullParameter(option, "option");

    return this.preferences.contains(getOptionKeys().get(option));
  }

  /** {@inheritDoc} */
  @Override
  public void set(ConsentOption option, boolean enabled) {
    Intrinsics.checkNotNullParameter(option, "option");

    SharedPreferences.Editor editor = this.preferences.edit();
    Intrinsics.checkNotNullExpressionValue(editor, "editor");

    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // get right after set already sees the new value.
    editor.putBoolean(getOptionKeys().get(option), enabled);
    editor.apply();
  }

  public final Lazy optionKeysLazy = p.G2(OptionKeysInitializer.INSTANCE);

  // maps each consent option to its preference key
  public static final class OptionKeysInitializer extends Lambda implements Function0 {
    public static final OptionKeysInitializer INSTANCE = new OptionKeysInitializer();

    public OptionKeysInitializer() {
      super(0);
    }

    @Override
    public final Object invoke() {
      // These strings are the keys stored on the device; renaming one leaves consents saved
      // earlier under the old key, where get and has no longer find them.
      return MapsKt.mapOf(new Pair[]{new Pair<>(ConsentOption.TRACKING, "tracking"),
                                    new Pair<>(ConsentOption.MAP_SERVICE, "BingMaps"),
                                    new Pair<>(ConsentOption.CHATBOT, "ChatBot")});
    }

  }

}

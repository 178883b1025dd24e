package de.zaldelor.dhlpaket.base.repository.consent;

import app.di.TrackingConsentChecker;
import app.di.TrackingConsentGetter;

import de.zaldelor.dhlpaket.base.PaketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The privacy consent: stored per option and read where tracking checks it. */
@RunWith(RobolectricTestRunner.class)
public class ConsentRepositoryTest {

    @Test
    public void theTrackingChoiceIsStoredAndReadByTheTrackingChecks() {
        PaketApplication app = (PaketApplication) RuntimeEnvironment.getApplication();
        ConsentRepository consent = KoinJavaComponent.get(ConsentRepository.class);
        TrackingConsentChecker asked = new TrackingConsentChecker(app);
        TrackingConsentGetter given = new TrackingConsentGetter(app);
        assertEquals(false, asked.invoke());
        assertEquals(false, given.invoke());

        consent.set(ConsentRepository.ConsentOption.TRACKING, false);
        assertEquals(true, asked.invoke());
        assertEquals(false, given.invoke());

        consent.set(ConsentRepository.ConsentOption.TRACKING, true);
        assertEquals(true, given.invoke());
        // Each option stands alone.
        assertFalse(consent.has(ConsentRepository.ConsentOption.CHATBOT));
        assertFalse(consent.get(ConsentRepository.ConsentOption.MAP_SERVICE));
        consent.set(ConsentRepository.ConsentOption.CHATBOT, true);
        assertTrue(consent.get(ConsentRepository.ConsentOption.CHATBOT));
        assertTrue(consent.get(ConsentRepository.ConsentOption.TRACKING));
    }
}

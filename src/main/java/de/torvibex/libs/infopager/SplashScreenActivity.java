/*
 * Shows a full-screen series of swipeable splash pages, taken from a SplashContent in the
 * launching Intent and optionally locked to portrait. createIntent writes the two extras that
 * onCreate reads, so the key strings in both must match. While pages remain, a tab indicator with
 * blank labels shows the position and the finish button is hidden. On the last page, or when there
 * is only one page, the indicator is hidden and the finish button is shown instead. Back presses
 * are ignored.
 */
package de.torvibex.libs.infopager;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import shared.libs.core.infopager.FinishButtonClickListener;
import de.torvibex.paket.R;
import shared.libs.core.infopager.SplashContent;
import shared.libs.core.infopager.SplashPage;
import shared.libs.core.infopager.SplashPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Number of pages, kept so the page listener can recognise the last position.
     */
    public int pageCount;
    public TabLayout tabLayout;
    public Button finishButton;

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        SplashContent splashContent = (SplashContent) intent.getParcelableExtra("key_splash_content");
        Boolean forcePortraitValue = intent.getBooleanExtra("key_force_portrait", false);

        // With no content or no page list there is nothing to show, so the activity closes before
        // any layout is set.
        if ((splashContent == null) || (splashContent.items == null)) {
            finish();
            return;
        }

        ArrayList<SplashPage> contentItems = splashContent.items;
        this.pageCount = contentItems.size();

        if (forcePortraitValue) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splash_screen);
        this.finishButton = findViewById(R.id.button_finish_splash_screen);
        this.finishButton.setOnClickListener(new FinishButtonClickListener(this));

        SplashPagerAdapter pagerAdapter = new SplashPagerAdapter(getSupportFragmentManager(), contentItems);
        PageChangeListener listener = new PageChangeListener();
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(listener);
        this.tabLayout = findViewById(R.id.indicator);
        this.tabLayout.setupWithViewPager(pager);

        // setupWithViewPager creates one tab per page, titled from the adapter; clearing each
        // title leaves the tabs as plain position markers.
        for (int tabId = 0; tabId < this.tabLayout.getTabCount(); tabId++) {
            this.tabLayout.getTabAt(tabId).setText((CharSequence) null);
        }

        // Sets the starting state: with several pages the indicator shows and the finish button
        // hides, while a single page, which is also the last one, shows the finish button at once.
        setControlsVisible(this.tabLayout.getTabCount() > 1);
    }

    /**
     * Builds the Intent that onCreate expects, using the same two extra keys that onCreate reads.
     */
    public static Intent createIntent(Context context, SplashContent content, boolean forcePortrait) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.putExtra("key_splash_content", content);
        intent.putExtra("key_force_portrait", forcePortrait);
        return intent;
    }

    /**
     * Изменяет видимость элементов навигации
     * @param visible Если TRUE, то элемента переключений между экранами заставки становятся видимыми
     */
    public void setControlsVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so switching
        // does not shift the other control.
        this.tabLayout.setVisibility((visible) ? View.VISIBLE : View.INVISIBLE);
        this.finishButton.setVisibility((visible) ? (View.INVISIBLE) : View.VISIBLE);
    }

    /**
     * The empty override keeps the back key from finishing the activity.
     */
    @Override
    public void onBackPressed() {
        // Кнопка «Назад» на экране заставки отключена
    }

    /**
     * Switches the controls as pages change, reading pageCount from the enclosing activity.
     */
    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Проверяем условие на то, что мы находимся на последнем
            // экране заставки или на каком-то другом
            if (position == SplashScreenActivity.this.pageCount - 1) {
                SplashScreenActivity.this.setControlsVisible(false);
            } else {
                SplashScreenActivity.this.setControlsVisible(true);
            }
        }
    }
}

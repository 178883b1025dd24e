/*
 * Lists post addresses from a PostData object passed as JSON in the "Postdata" extra, using a
 * PostAddressAdapter and a PostfinderAddressItemClickListener that receives this activity. The
 * action bar gets the shared custom title layout with empty text and an up arrow.
 */
package de.torvibex.packet.postfinder;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.shared.core.BaseActivity;
import core.app.base.postfinder.PostfinderAddressItemClickListener;
import core.app.base.postfinder.adapter.PostAddressAdapter;

import com.google.gson.Gson;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.restclient.model.PostData;
import de.torvibex.paket.R;

public class PostfinderAddressActivity extends BaseActivity {

  public ListView postsListView;
  public PostAddressAdapter postsAdapter;
  public PostData postData;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.postfinder_address_activity);
    if (DHLApplication.instance.isPhone()) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    LayoutInflater inflater = LayoutInflater.from(this);
    // Inflated with a null root, so the custom view's size comes from the ActionBar.LayoutParams
    // passed to setCustomView.
    View titleLayout = inflater.inflate(R.layout.ab_title_centered, null);

    //define AB components
    androidx.appcompat.app.ActionBar.LayoutParams params = new androidx.appcompat.app.ActionBar.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        Gravity.CENTER);
    getSupportActionBar().setBackgroundDrawable(a.g.b.a_2.c(this, R.drawable.ab_background_dhl));
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // These params make the custom view fill the bar with centred gravity, unlike the left-aligned
    // wrap-content title of the other postfinder screens.
    getSupportActionBar().setCustomView(titleLayout, params);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    TextView textViewTitle = (TextView) titleLayout.findViewById(R.id.textViewTitle);
    textViewTitle.setText("");
    textViewTitle.getLayoutParams();

    LinearLayout.LayoutParams invisiblelayoutParams = (LinearLayout.LayoutParams) textViewTitle.getLayoutParams();
    // Only the right margin is set; the cast requires the title view's parent in ab_title_centered
    // to be a LinearLayout.
    invisiblelayoutParams.setMargins(0, 0, 80, 0);
    textViewTitle.setLayoutParams(invisiblelayoutParams);

    postsListView = (ListView) findViewById(R.id.listViewPosts);

    //get called posts from intent
    String posts = getIntent().getStringExtra("Postdata");
    Gson gSon = new Gson();
    // The extra key is "Postdata" with this exact casing; Gson returns null if the extra is
    // missing, and the adapter is then built with null.
    postData = gSon.fromJson(posts, PostData.class);

    postsAdapter = new PostAddressAdapter(this, postData);
    postsListView.setAdapter(postsAdapter);

    postsAdapter.notifyDataSetChanged();

    // Clicks are handled outside this class; this activity only passes itself in.
    postsListView.setOnItemClickListener(new PostfinderAddressItemClickListener(this));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    // Returns true for every item; only home has an effect, closing the screen.
    return true;
  }
}

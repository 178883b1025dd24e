/*
 * Shows the detail of a single post location. onCreate parses the "postDetailData" extra with Gson
 * into postDetail, sets a custom action bar title and places a new PostDetailFragment into the
 * detailFragment container. The parsed object is kept on the activity and exposed through
 * getPostDetail.
 */
package de.torvibex.packet.postfinder;

import androidx.fragment.app.FragmentTransaction;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.shared.core.BaseActivity;
import core.app.base.postfinder.PostDetailFragment;

import com.google.gson.Gson;

import de.torvibex.packet.DHLApplication;
import de.torvibex.packet.postfinder.model.PostDetail;
import de.torvibex.paket.R;

public class PostDetailActivity extends BaseActivity {

  /**
   * Null if the intent carried no "postDetailData" extra, since Gson returns null for null input.
   */
  public PostDetail postDetail;


  public void setActionBarTitle(String title) {
    LayoutInflater inflater = LayoutInflater.from(this);
    View titleLayout = inflater.inflate(R.layout.ab_title_centered, null, false);
    TextView textViewTitle = (TextView) titleLayout.findViewById(R.id.textViewTitle);
    // Same custom title setup as the list screen: the cast needs a LinearLayout parent for the
    // title view, the margins are cleared and the text is left-aligned.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textViewTitle.getLayoutParams();
    layoutParams.setMargins(0, 0, 0, 0);
    textViewTitle.setLayoutParams(layoutParams);
    textViewTitle.setGravity(Gravity.LEFT);
    androidx.appcompat.app.ActionBar.LayoutParams params = new androidx.appcompat.app.ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
    getSupportActionBar().setDisplayShowCustomEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setCustomView(titleLayout, params);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setBackgroundDrawable(a.g.b.a_2.c(this, R.drawable.ab_background_dhl));
    textViewTitle.setText(title);
  }


  public PostDetail getPostDetail() {
    return postDetail;
  }

  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    setContentView(R.layout.postfinder_detail_activity);
    if (DHLApplication.instance.isPhone()) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    Gson gSon = new Gson();
    String post = getIntent().getStringExtra("postDetailData");
    // Parsed before the fragment transaction is built, so the field is already set once the
    // fragment is attached.
    postDetail = gSon.fromJson(post, PostDetail.class);

    setActionBarTitle(getApplication().getText(R.string.postfinderDetail_title).toString());

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // replace removes any fragment already in the container and tags the new one
    // "PostDetailFragment" so it can be found by tag.
    ft.replace(R.id.detailFragment, new PostDetailFragment(), "PostDetailFragment");
    ft.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow enabled in setActionBarTitle closes this activity; true is returned for any
        // item.
        finish();
        break;
    }
    return true;
  }
}

package core.common.lib.pager;

import android.os.Parcel;

import shared.libs.core.infopager.SplashContent;
import shared.libs.core.infopager.SplashPage;

/**
 * The first-run info pages, built one by one.
 */
public class InfoPageList extends SplashContent {

    public InfoPageList() {
    }

    public InfoPageList(Parcel in) {
        super(in);
    }

    public void addPage(String header, String footer, int imageRes) {
        items.add(new SplashPage(header, footer, imageRes));
    }

    public static final Creator<InfoPageList> CREATOR = new Creator<InfoPageList>() {
        @Override
        public InfoPageList createFromParcel(Parcel in) {
            return new InfoPageList(in);
        }

        @Override
        public InfoPageList[] newArray(int size) {
            return new InfoPageList[size];
        }
    };
}

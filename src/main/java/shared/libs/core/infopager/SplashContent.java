package shared.libs.core.infopager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The pages the splash screen shows, passed to it in the intent.
 */
public class SplashContent implements Parcelable {
    public ArrayList<SplashPage> items = new ArrayList<>();

    public SplashContent() {
    }

    public SplashContent(Parcel in) {
        items = in.createTypedArrayList(SplashPage.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SplashContent> CREATOR = new Creator<SplashContent>() {
        @Override
        public SplashContent createFromParcel(Parcel in) {
            return new SplashContent(in);
        }

        @Override
        public SplashContent[] newArray(int size) {
            return new SplashContent[size];
        }
    };
}

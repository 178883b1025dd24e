package shared.libs.core.infopager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One info page: a header, a footer text and an image resource.
 */
public class SplashPage implements Parcelable {
    public final String header;
    public final String footer;
    public final int imageRes;

    public SplashPage(String header, String footer, int imageRes) {
        this.header = header;
        this.footer = footer;
        this.imageRes = imageRes;
    }

    public SplashPage(Parcel in) {
        this(in.readString(), in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeString(footer);
        dest.writeInt(imageRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SplashPage> CREATOR = new Creator<SplashPage>() {
        @Override
        public SplashPage createFromParcel(Parcel in) {
            return new SplashPage(in);
        }

        @Override
        public SplashPage[] newArray(int size) {
            return new SplashPage[size];
        }
    };
}

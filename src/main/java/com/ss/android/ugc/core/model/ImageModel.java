package com.ss.android.ugc.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An image the server names by its uri, with the URLs it can be fetched from (the first that
 * loads wins), its size and its average colour for the placeholder.
 */
public class ImageModel implements Parcelable {
    @SerializedName("uri")
    public String uri;
    @SerializedName("url_list")
    public List<String> urls;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("avg_color")
    public String avgColor;
    // Set once the image has been shown, so that a show report can say whether it loaded.
    private transient boolean imageLoaded;

    public ImageModel() {
    }

    public ImageModel(String uri, List<String> urls) {
        this.uri = uri;
        this.urls = urls;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isImageLoaded() {
        return imageLoaded;
    }

    public void setImageLoaded(boolean imageLoaded) {
        this.imageLoaded = imageLoaded;
    }

    /** Two models name the same image when their uri and URLs are the same. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageModel)) {
            return false;
        }
        ImageModel other = (ImageModel) o;
        return (uri != null ? uri.equals(other.uri) : other.uri == null)
                && (urls != null ? urls.equals(other.urls) : other.urls == null);
    }

    @Override
    public int hashCode() {
        return 31 * (uri != null ? uri.hashCode() : 0) + (urls != null ? urls.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeStringList(urls);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(avgColor);
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            ImageModel model = new ImageModel(in.readString(), new ArrayList<String>());
            in.readStringList(model.urls);
            model.width = in.readInt();
            model.height = in.readInt();
            model.avgColor = in.readString();
            return model;
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}

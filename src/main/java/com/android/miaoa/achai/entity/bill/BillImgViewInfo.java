/*
 * Holds one bill image for the image-preview library: a local path, a remote url and the on-screen
 * bounds of its thumbnail. It travels between components as a Parcelable. The preview reads
 * getUrl, which yields path, while getDownloadUrl yields url. writeToParcel and the Parcel
 * constructor must keep the same field order: path, then bounds, then url.
 */
package com.android.miaoa.achai.entity.bill;

import android.graphics.Rect;
import android.os.Parcel;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

public class BillImgViewInfo implements IThumbViewInfo {
    private String url;      // 图片超链接
    private Rect mBounds;   // 原始图片的位置坐标和大小
    private String path;

    @Override
    public String getUrl() {
        // Returns path, not url, so the preview loads whatever was given to setPath.
        return path;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }
    @Override
    public String getVideoUrl() {
        return null;
    }

    public String getDownloadUrl() {
        return url;
    }

    public void setBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    public void setPath(String path) {
        this.path = path;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Swapping the two strings would silently
        // exchange path and url on the reading side.
        dest.writeString(this.path);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.url);
    }

    public BillImgViewInfo() {
    }

    public BillImgViewInfo(Parcel in) {
        this.path = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.url = in.readString();
    }

    public static final Creator<BillImgViewInfo> CREATOR = new Creator<BillImgViewInfo>() {
        @Override
        public BillImgViewInfo createFromParcel(Parcel source) {
            return new BillImgViewInfo(source);
        }

        @Override
        public BillImgViewInfo[] newArray(int size) {
            return new BillImgViewInfo[size];
        }
    };
}

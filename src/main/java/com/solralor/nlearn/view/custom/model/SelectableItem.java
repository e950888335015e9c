/*
 * Holds one labelled choice and whether it is chosen, so it can be filled from JSON through Gson's
 * exposed, renamed fields and passed between Android components as a Parcelable.
 */
package com.solralor.nlearn.view.custom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SelectableItem implements Parcelable
{
	@Expose @SerializedName("display_name") String displayName;
	@Expose @SerializedName("is_selected") boolean isSelected = false;

	public SelectableItem()
	{
	}

	/**
	 * Reads the fields in the same order writeToParcel writes them, the string first and then one
	 * byte, where any nonzero byte means selected.
	 */
	protected SelectableItem(Parcel in)
	{
		displayName = in.readString();
		isSelected = in.readByte() != 0;
	}

	public static final Creator<SelectableItem> CREATOR = new Creator<SelectableItem>() {
		@Override
		public SelectableItem createFromParcel(Parcel in)
		{
			return new SelectableItem(in);
		}

		@Override
		public SelectableItem[] newArray(int size)
		{
			return new SelectableItem[size];
		}
	};

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public boolean isSelected()
	{
		return isSelected;
	}

	public void setSelected(boolean selected)
	{
		isSelected = selected;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(displayName);
		// The boolean is written as a single byte, 1 for true and 0 for false, because the parcel
		// constructor reads it back with a != 0 test.
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}
}

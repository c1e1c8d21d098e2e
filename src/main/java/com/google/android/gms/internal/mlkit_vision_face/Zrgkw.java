/*
 * Rebuilds zzd objects from a Parcel in the SafeParcel field layout. It reads fields until the end
 * position returned by validateObjectHeader: field 2 becomes a PointF array and field 3 an int,
 * and all other fields are skipped. A field that is absent leaves the array null or the int 0.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class Zrgkw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelHelper.ParcelReader.validateObjectHeader(parcel);
        PointF[] points = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelHelper.ParcelReader.readHeader(parcel);
            int fieldId = SafeParcelHelper.ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                points = SafeParcelHelper.ParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelHelper.ParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelHelper.ParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelHelper.ParcelReader.ensureAtEnd(parcel, end);
        return new zzd(points, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of nulls of the requested length for the Parcelable framework.
        return new zzd[i];
    }
}

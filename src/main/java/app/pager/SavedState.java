/*
 * Saved view state that holds a position and an optional adapter Parcelable. writeToParcel writes
 * the superclass state, then the int, then the parcelable, and the Parcel constructor reads them
 * back in that same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new SavedState(parcel, classLoader);
        }

        @Override
        public SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel, null);
        }

        @Override
        public SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no loader given, as in the one-argument createFromParcel, this class's own loader
        // is used, and it is kept in loader for restoring adapterState.
        classLoader = classLoader == null ? SavedState.class.getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + this.position + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    /**
     * The saving path: it wraps the superstate, and position and adapterState stay 0 and null
     * until they are assigned.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

/*
 * DiffUtil item callback shared by several list adapters. type chooses the class the items are
 * cast to: 0 and 1 mean Model_Category, 2 means Model_RingTone, and any other value means
 * Model_Tags.
 */
package app.ringtones.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.solrelio.ringtonesmusicdownload.models.Model_Category;
import com.solrelio.ringtonesmusicdownload.models.Model_RingTone;
import com.solrelio.ringtonesmusicdownload.models.Model_Tags;

public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    // Selects which model type the compared items are
    public final int type;

    public ItemDiffCallback(int i) {
        this.type = i;
    }

    // Items are the same when their ids match
    @Override
    public final boolean areItemsTheSame(T obj, T obj2) {
        // An item of a different model class than type expects throws ClassCastException at the
        // cast.
        switch (this.type) {
            case 0: {
                Model_Category category = (Model_Category) obj;
                Model_Category category2 = (Model_Category) obj2;
                // Cases 0 and 1 are identical, so both category types compare the same way.
                return category.getId() == category2.getId();
            }
            case 1: {
                Model_Category category = (Model_Category) obj;
                Model_Category category2 = (Model_Category) obj2;
                return category.getId() == category2.getId();
            }
            case 2: {
                Model_RingTone tone = (Model_RingTone) obj;
                Model_RingTone tone2 = (Model_RingTone) obj2;
                return tone.getId() == tone2.getId();
            }
            default: {
                Model_Tags tags = (Model_Tags) obj;
                Model_Tags tags2 = (Model_Tags) obj2;
                return tags.getId() == tags2.getId();
            }
        }
    }

    // Contents are the same only for the same instance
    @Override
    public final boolean areContentsTheSame(T obj, T obj2) {
        switch (this.type) {
            case 0:
                // Because contents match only for the same object, an item with an equal id that
                // arrives as a new object counts as changed, and DiffUtil rebinds its row even
                // when its fields are equal.
                return (Model_Category) obj == (Model_Category) obj2;
            case 1:
                return (Model_Category) obj == (Model_Category) obj2;
            case 2:
                return (Model_RingTone) obj == (Model_RingTone) obj2;
            default:
                return (Model_Tags) obj == (Model_Tags) obj2;
        }
    }
}

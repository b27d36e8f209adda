/*
 * Shows a list as a one-line description in the group permissions layout, formatted by
 * ListFormatter with the layout's context. The layout must be set, or the call throws.
 */
package app.activity;

import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.group.GroupPermissionsActivity;
import com.syrinex.group.GroupPermissionsLayout;

import java.util.List;
import kotlin.Unit;

public final class GroupPermissionsDescriptionUpdater extends Lambda implements Callback {
    public final GroupPermissionsActivity owner;

    public GroupPermissionsDescriptionUpdater(GroupPermissionsActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ArgChecks.checkParameter(list, 0);
        GroupPermissionsLayout layout = this.owner.permissionsLayout;
        if (layout == null) {
            throw AppUtils.uninitialized("groupPermissionsLayout");
        }
        layout.descriptionItem.setDescription(ListFormatter.formatList(layout.context, list, true));
        TextView view = JidUtils.findViewById(layout.descriptionItem, R.id.list_item_description);
        // The description view is limited to one line and then refreshed through
        // AnimatorFactory.refresh after its text is set.
        view.setMaxLines(1);
        AnimatorFactory.refresh(view);
        return Unit.INSTANCE;
    }
}

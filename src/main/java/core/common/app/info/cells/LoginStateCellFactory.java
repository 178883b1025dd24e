package core.common.app.info.cells;

import android.view.View;

import de.torvibex.packet.information.cells.LoginStateCell;
import de.torvibex.packet.recyclerview.LayoutViewFactory;

/**
 * Makes the view holders of LoginStateCell from its layout.
 */
public class LoginStateCellFactory extends LayoutViewFactory<LoginStateCell.ViewHolder> {
    public final LoginStateCell cell;

    public LoginStateCellFactory(LoginStateCell cell, int resId) {
        super(resId);
        this.cell = cell;
    }

    @Override
    public LoginStateCell.ViewHolder createViewHolder(View view) {
        return cell.new ViewHolder(view);
    }
}

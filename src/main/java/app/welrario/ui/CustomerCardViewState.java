/*
 * Immutable pair of flags for a customer card: whether it is expanded, and whether
 * CustomerCardModel.onBind should animate into the chosen scene instead of entering it directly.
 * Equality and hashing cover both flags.
 */
package app.welrario.ui;

import app.util.text.TextBuilderKt;

public final class CustomerCardViewState {
    public final boolean expanded;
    public final boolean expandChanged;

    /**
     * The default is expanded with no animation, so a valid card shows the large scene at once.
     */
    public CustomerCardViewState() {
        this(true, false);
    }

    public CustomerCardViewState(boolean expanded, boolean expandChanged) {
        this.expanded = expanded;
        this.expandChanged = expandChanged;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerCardViewState)) {
            return false;
        }
        CustomerCardViewState customerCardViewState = (CustomerCardViewState) obj;
        return this.expanded == customerCardViewState.expanded && this.expandChanged == customerCardViewState.expandChanged;
    }

    @Override
    public int hashCode() {
        // Equivalent to expanded*31 + expandChanged, with each flag counted as 0 or 1. So
        // (true,false) gives 31, (false,true) gives 1 and (true,true) gives 32.
        boolean isExpanded = this.expanded;
        int changedHash = 1;
        int expandedHash = isExpanded ? 1 : 0;
        int result = expandedHash * 31;
        boolean isChanged = this.expandChanged;
        if (!isChanged) {
            changedHash = 0;
        }
        return result + changedHash;
    }

    @Override
    public String toString() {
        return TextBuilderKt.appendBooleanAndChar(
                TextBuilderKt.newBuilder("CustomerCardViewState(isExpanded=").append(this.expanded).append(", expandChanged="),
                this.expandChanged, ')');
    }
}

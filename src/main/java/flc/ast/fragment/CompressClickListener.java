/*
 * Click listener for a CompressFragment that opens the fragment's edit dialog through its static
 * helper, whatever type value it was built with.
 */
package flc.ast.fragment;

import android.view.View;

public final class CompressClickListener implements View.OnClickListener {
    /**
     * The value given by the creator picks a switch branch, but both branches make the same call,
     * so any integer gives the same result.
     */
    public final int type;
    public final CompressFragment fragment;

    public CompressClickListener(CompressFragment compressFragment, int i) {
        this.type = i;
        this.fragment = compressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CompressFragment.showEditDialog(this.fragment);
                return;
            default:
                CompressFragment.showEditDialog(this.fragment);
                return;
        }
    }
}

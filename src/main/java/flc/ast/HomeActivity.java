/*
 * Swaps one of three pre-built fragments into fl_home when a tab is tapped and marks only that tab
 * selected, starting on the first.
 */
package flc.ast;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.DeCompressFragment;
import flc.ast.fragment.FunctionFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The start: three tabs (tools, compress, decompress), each showing its fragment above the tab bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created once and reused on every switch; index i belongs to tab i.
     */
    private final Fragment[] fragments = {new FunctionFragment(), new CompressFragment(), new DeCompressFragment()};
    private List<TextView> tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The order must match fragments: a tab's position in this list is its fragment index.
        tabs = Arrays.asList(mDataBinding.tvHomeFunction, mDataBinding.tvHomeCompress, mDataBinding.tvHomeDecompress);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the three tabs have this listener, so indexOf returns 0 to 2; tapping the compress
        // tab shows fragments[1].
        showTab(tabs.indexOf(v));
    }

    private void showTab(int index) {
        getFragmentManager().beginTransaction().replace(R.id.fl_home, fragments[index]).commit();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
    }
}

/*
 * Switches the home screen between two fragments kept for the activity's life. show() hides the
 * current one and shows the chosen one in R.id.container, adding it on first use, so each fragment
 * is created once and keeps its state while hidden. It then marks the matching tab selected.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import flc.ast.R;
import flc.ast.fragment.EmailFragment;
import flc.ast.fragment.MemoFragment;

/**
 * The home screen: two tabs, the memo book and the mail page, each hosting its fragment.
 */
public class HomeActivity extends Activity implements View.OnClickListener {
    private final Fragment memoFragment = new MemoFragment();
    private final Fragment emailFragment = new EmailFragment();
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.tabMemo).setOnClickListener(this);
        findViewById(R.id.tabEmail).setOnClickListener(this);
        show(memoFragment);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than tabEmail, including tabMemo, shows the memo fragment.
        show(v.getId() == R.id.tabEmail ? emailFragment : memoFragment);
    }

    private void show(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment is added only the first time it is shown; after that it is just shown again.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        transaction.commit();
        current = fragment;
        findViewById(R.id.tabMemo).setSelected(fragment == memoFragment);
        findViewById(R.id.tabEmail).setSelected(fragment == emailFragment);
    }
}

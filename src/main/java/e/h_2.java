package e;

import base.BaseActivity;

/**
 * The app's base activity under its second name.
 */
public class h_2 extends BaseActivity {
}

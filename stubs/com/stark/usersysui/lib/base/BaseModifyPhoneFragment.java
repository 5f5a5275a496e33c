// Stand-in for a sign-in UI screen (com.stark.usersysui; plain).
package com.stark.usersysui.lib.base;

public class BaseModifyPhoneFragment extends BaseUsuFragment {
}

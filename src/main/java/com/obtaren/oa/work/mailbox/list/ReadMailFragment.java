/*
 * Passes "1" to the MailListFragment constructor; UnReadMailFragment passes "0".
 */
package com.obtaren.oa.work.mailbox.list;

/**
 * 已回复的信
 */
public class ReadMailFragment extends MailListFragment {
    public ReadMailFragment() {
        super("1");
    }
}

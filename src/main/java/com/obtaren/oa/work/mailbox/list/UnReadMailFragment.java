/*
 * Passes "0" to the MailListFragment constructor; ReadMailFragment passes "1".
 */
package com.obtaren.oa.work.mailbox.list;

/**
 * 未回复的信
 */
public class UnReadMailFragment extends MailListFragment {
    public UnReadMailFragment() {
        super("0");
    }
}

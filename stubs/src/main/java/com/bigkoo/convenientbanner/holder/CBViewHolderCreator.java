// Stand-in for ConvenientBanner's CBViewHolderCreator: names the page layout and wraps an
// inflated page in its Holder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}

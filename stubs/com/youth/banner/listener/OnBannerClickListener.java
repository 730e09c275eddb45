// Stand-in for the youth banner's OnBannerClickListener: told the 1-based position of the tapped image.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}

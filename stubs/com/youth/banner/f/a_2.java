// Stand-in for the youth banner's OnBannerClickListener (short name a_2, a = OnBannerClick): told the 1-based
// position of the tapped image.
package com.youth.banner.f;

public interface a_2 {
    void a(int position);
}

/*
 * Stand-in for OnBannerListener of the youth banner library, 1.4.x API (not served here):
 * told the position of a tapped banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

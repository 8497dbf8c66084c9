// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager.AdManagerAdRequest): an ad request with category exclusions.
package com.google.android.gms.ads.admanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds category exclusions only, while the library's request also carries targeting and other
 * options.
 */
public final class AdManagerAdRequest {
    private final List<String> categoryExclusions;

    private AdManagerAdRequest(Builder builder) {
        categoryExclusions = Collections.unmodifiableList(new ArrayList<>(builder.categoryExclusions));
    }

    public static final class Builder {
        private final List<String> categoryExclusions = new ArrayList<>();

        public Builder addCategoryExclusion(String category) {
            categoryExclusions.add(category);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}

/*
 * Adapter over StkResourceBean items with two providers, a StkSingleSpanProvider built with 145
 * and an ItemLayoutProvider of kind 5, which reuses the first picture grid's cell.
 */
package flc.ast.adapter;

import provider.ItemLayoutProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

/**
 * Video resource list adapter: each item's thumbnail and name, drawn like the first picture grid.
 */
public class VideoAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public VideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResourceBean>(145));
        addItemProvider(new ItemLayoutProvider(5));
    }
}

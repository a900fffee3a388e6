/*
 * Has the same shape as Picture1Adapter over StkResourceBean, with 172 and 6 as the provider
 * arguments; both providers are added in the constructor, before any data arrives.
 */
package flc.ast.adapter;

import provider.ItemLayoutProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class Picture2Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public Picture2Adapter() {
        addItemProvider(new StkSingleSpanProvider<StkResourceBean>(172));
        addItemProvider(new ItemLayoutProvider(6));
    }
}

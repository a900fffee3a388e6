/*
 * Shows StkResourceBean items through a StkSingleSpanProvider and an ItemLayoutProvider that the
 * constructor adds; it differs from Picture2Adapter only in their numeric arguments.
 */
package flc.ast.adapter;

import provider.ItemLayoutProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class Picture1Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public Picture1Adapter() {
        addItemProvider(new StkSingleSpanProvider<StkResourceBean>(145));
        addItemProvider(new ItemLayoutProvider(5));
    }
}

/*
 * Lists SelectableItem entries through a StkSingleSpanProvider and an ItemLayoutProvider, both
 * registered in the constructor before any data is set.
 */
package flc.ast.adapter;

import provider.ItemLayoutProvider;

import model.SelectableItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelTextAdapter extends StkProviderMultiAdapter<SelectableItem> {

    public SelTextAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectableItem>(56));
        addItemProvider(new ItemLayoutProvider(7));
    }
}

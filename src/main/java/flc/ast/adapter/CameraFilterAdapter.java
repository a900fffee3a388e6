/*
 * Lists FilterItem entries through two item providers that the constructor registers, so both are
 * in place before the adapter receives any data.
 */
package flc.ast.adapter;

import model.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import provider.ItemLayoutProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<FilterItem> {
    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<FilterItem>(80));
        addItemProvider(new ItemLayoutProvider(4));
    }
}

/*
 * Fills a lazy item scope from items. A null list adds one placeholder row. An empty list adds one
 * of two screen rows, chosen by viewModel.clearPending. Otherwise one keyed, typed row is added
 * per item, and each row is drawn with the view model, color and parkingLot.
 */
package unnamed;

import java.util.List;

public final class ItemListContent implements kc0 {
    public final List items;
    public final MapViewModel viewModel;
    public final long color;
    public final ParkingLot parkingLot;

    public ItemListContent(List list, MapViewModel mapViewModel, long j, ParkingLot parkingLot) {
        this.items = list;
        this.viewModel = mapViewModel;
        this.color = j;
        this.parkingLot = parkingLot;
    }

    @Override
    public final Object g(Object obj) {
        ItemScope itemScope = (ItemScope) obj;
        List list = this.items;
        if (list == null) {
            ItemScope.addItem(itemScope, null, ConstraintHelpers.nullListItem, 3);
        } else if (list.isEmpty() && ((Boolean) this.viewModel.clearPending.getValue()).booleanValue()) {
            ItemScope.addItem(itemScope, null, new ContentLambda(-548060473, true, new ScreenContentLambda(this.viewModel, 0)), 3);
        } else if (list.isEmpty()) {
            ItemScope.addItem(itemScope, null, new ContentLambda(1661064008, true, new ScreenContentLambda(this.viewModel, 1)), 3);
        } else {
            // Keys come from KeyFactory(5) through KeyLambda, and item types from ItemTypeLambda
            // over the same list.
            itemScope.addItems(list.size(), new KeyLambda(17, new KeyFactory(5), list), new ItemTypeLambda(list, 0), new ContentLambda(-632812321, true, new ItemRowLambda(list, this.viewModel, this.color, this.parkingLot)));
        }
        return UnitValue.INSTANCE;
    }
}

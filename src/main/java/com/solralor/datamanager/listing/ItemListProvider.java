package com.solralor.datamanager.listing;

import java.util.List;

/**
 * Interface for providing a list of items
 */
public interface ItemListProvider {
    /**
     * Element type is open; callers must know what the list holds.
     */
    List<?> getItems();
}

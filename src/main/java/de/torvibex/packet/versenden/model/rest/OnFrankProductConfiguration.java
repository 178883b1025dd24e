/*
 * Groups a header with the top-level configuration elements of a product and collects all selected
 * elements across their trees.
 */
package de.torvibex.packet.versenden.model.rest;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Objekt zur Darstellung eines Produkts/einer Dienstleistung */
public class OnFrankProductConfiguration implements Serializable {
    public List<OnFrankConfigurationElement> elements;
    public String header;

    public List<OnFrankConfigurationElement> getElements() {
        return elements;
    }

    public String getHeader() {
        return header;
    }

    public Set<OnFrankConfigurationElement> getSelectedElements() {
        Set<OnFrankConfigurationElement> set = new HashSet<>();

        // Null elements yield an empty set instead of an exception.
        if (elements != null) {
            for (OnFrankConfigurationElement el : getElements()) {

                if (el.isSelected()) set.add(el);

                // Each top-level subtree is searched whether or not its root is selected, and the
                // set keeps one copy of an element reached twice by the same reference.
                set.addAll(el.getSelectedChildElements());
            }
        }

        return set;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}

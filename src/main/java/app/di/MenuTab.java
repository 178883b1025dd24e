/*
 * Enum of five menu tabs, each carrying a page id string; NavigateToFinderDetailFunction sends the
 * find tab's page id as a broadcast extra.
 */
package app.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MenuTab {
	follow("VERFOLGEN"),send("VERSENDEN"),find("FINDEN"),
	welrario("WELRARIO"),more("MEHR");

	public final String pageId;
	public static final MenuTab.Companion companion = new MenuTab.Companion((DefaultConstructorMarker)null);

	private MenuTab(String label) {
		this.pageId = label;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker $constructor_marker) {
		}
	}
}

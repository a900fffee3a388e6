/*
 * Public mutable fields; ItemLayoutProvider reads selected to pick the option background.
 */
package model;

/**
 * One option of the name-guessing game: its text and whether it is picked.
 */
public class SelectableItem {
    public String text;
    public boolean selected;
}

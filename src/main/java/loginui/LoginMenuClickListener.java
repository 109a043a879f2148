package loginui;

/**
 * What a login menu item does when it is chosen, under the name that the dispatch callback uses.
 */
public interface LoginMenuClickListener extends b4.LoginMenuClickListener {
}

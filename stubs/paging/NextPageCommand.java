// Stand-in for ViewPager2's page-forward accessibility command.
package paging;

public class NextPageCommand {
}

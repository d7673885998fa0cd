// Stand-in for the date-format library's cache: only the type of N_2.a.
package dateformat;

public class FormatCache {
}

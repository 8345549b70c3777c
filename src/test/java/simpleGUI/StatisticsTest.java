/*
 * Checks the statistics classes against hand-worked values, with no dialogs.
 */
package simpleGUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StatisticsTest
{
	@Test
	public void correlationAndFisherZ()
	{
		correlation_coefficient c = new correlation_coefficient(
			new double[] {1, 2, 3, 4, 5, 6}, new double[] {2, 1, 4, 3, 7, 6});
		// for x = 1..6 and y = 2,1,4,3,7,6, the sums are Sxy = 18.5, Sxx = 17.5 and Syy ≈ 26.83,
		// giving r = 18.5/√(17.5·26.83) ≈ 0.853720. The expected Z equals atanh(r)·√(n−3) =
		// 1.2697·√3. The rank r matches 1 − 6·6/(6·35), and its Z equals
		// atanh(0.828571)·√(3/1.06).
		assertEquals(0.853720, c.get_r(), 1e-6);
		assertEquals(2.199208, c.get_r_Z(), 1e-6);
		assertEquals(0.828571, c.get_rank_r(), 1e-6);
		assertEquals(1.991126, c.get_rank_r_Z(), 1e-6);
	}

	@Test
	public void rankCorrelationGivesTiesTheirMeanRank()
	{
		//ranks 1, 2.5, 2.5, 4 against 1, 2, 3, 4
		correlation_coefficient c = new correlation_coefficient(
			new double[] {1, 2, 2, 10}, new double[] {1, 2, 3, 4});
		// a Pearson correlation on the ranks gives 4.5/√(4.5·5) = 3/√10 ≈ 0.9487, while the 1 −
		// 6Σd² shortcut would give 0.95, so the tolerance separates the two.
		assertEquals(3 / Math.sqrt(10), c.get_rank_r(), 1e-9);
	}

	@Test
	public void correlationOfEmptyListsIsNaN()
	{
		correlation_coefficient c = new correlation_coefficient(new double[0], new double[0]);
		assertTrue(Double.isNaN(c.get_r()));
		assertTrue(Double.isNaN(c.get_r_Z()));
		assertTrue(Double.isNaN(c.get_rank_r()));
		assertTrue(Double.isNaN(c.get_rank_r_Z()));
	}

	@Test
	public void rankSumTest()
	{
		rank_sum_test t = new rank_sum_test(new double[] {1, 7, 8, 9, 10, 11},
			new double[] {2, 3, 4, 5, 6, 12});
		// sample one has ranks 1,7,8,9,10,11, summing to 46, so U1 = 46 − 6·7/2 = 25 and U2 = 36 −
		// 25 = 11. U is the smaller one, and Z = (11 − 18)/√(36·13/12) ≈ −1.1209.
		assertEquals(11, t.get_U(), 0);
		assertEquals(25, t.get_U1(), 0);
		assertEquals(11, t.get_U2(), 0);
		assertEquals(-1.120897, t.get_Z(), 1e-6);
	}

	@Test
	public void rankSumTestGivesTiesTheirMeanRank()
	{
		//ranks 1, 3, 3 against 3, 5, 6
		rank_sum_test t = new rank_sum_test(new double[] {1, 2, 2}, new double[] {2, 3, 4});
		// rank sum 1 + 3 + 3 = 7, so U1 = 7 − 3·4/2 = 1 and U2 = 9 − 1 = 8.
		assertEquals(1, t.get_U1(), 0);
		assertEquals(8, t.get_U2(), 0);
		assertEquals(1, t.get_U(), 0);
	}

	@Test
	public void indexedValuesSortByValueAndKeepTheirIndex()
	{
		indexed_int ints[] = {new indexed_int(3, 0), new indexed_int(1, 1), new indexed_int(2, 2)};
		indexed_double doubles[] = {new indexed_double(0.3, 0), new indexed_double(0.1, 1), new indexed_double(0.2, 2)};
		dindexed_double ddoubles[] = {new dindexed_double(0.3, 0), new dindexed_double(0.1, 1), new dindexed_double(0.2, 2)};
		indexed_string strings[] = {new indexed_string("c", 0), new indexed_string("a", 1), new indexed_string("b", 2)};
		Arrays.sort(ints);
		Arrays.sort(doubles);
		Arrays.sort(ddoubles);
		Arrays.sort(strings);
		for( int k = 0; k < 3; k++ )
		{
			// each array sorts by value, so position k holds the (k+1)-th smallest value; the
			// smallest came from index 1 and the largest from index 0, hence (k+1) % 3.
			int index = (k + 1) % 3;
			assertArrayEquals(new double[] {k + 1, index}, new double[] {ints[k].getnum(), ints[k].getindex()}, 0);
			assertArrayEquals(new double[] {0.1 * (k + 1), index}, new double[] {doubles[k].getnum(), doubles[k].getindex()}, 1e-12);
			assertArrayEquals(new double[] {0.1 * (k + 1), index}, new double[] {ddoubles[k].getnum(), ddoubles[k].getindex()}, 1e-12);
			// value and index are joined into one string, for example "a1" when k is 0.
			assertEquals("abc".substring(k, k + 1) + index, strings[k].getstring() + strings[k].getindex());
		}
	}
}

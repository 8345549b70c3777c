/*
 * Computes the Pearson correlation r of two paired score arrays and the Spearman rank correlation,
 * each with a Fisher z-based Z value. The getters return NaN for empty input and otherwise run
 * calculate_r or calculate_rank_r, which fill the shared result fields. calculate_rank_r sorts
 * each array with dindexed_double to assign tie-averaged ranks, then sorts back to the original
 * order and correlates the two rank lists.
 */
package simpleGUI;

import java.util.Arrays;

public class correlation_coefficient
{
	double Score1[];
	double Score2[];

	boolean rank_r_done = false;
	boolean r_done = false;

	double rank_r_Z;
	double r_Z;
	double rank_r;
	double r;
	
	/**
	 * The arrays are stored as given; Score2 needs at least as many entries as Score1, since only
	 * Score1.length pairs are read.
	 */
	public correlation_coefficient (double Score1[], double Score2[])
	{
		this.Score1 = Score1;
		this.Score2 = Score2;
	}

	public double get_rank_r()
	{
		int n = Score1.length;
		if( n == 0 )
			return Double.NaN;

		if( !rank_r_done )
			calculate_rank_r();

		return rank_r;
	}

	public double get_rank_r_Z()
	{
		int n = Score1.length;
		if( n == 0 )
			return Double.NaN;

		if( !rank_r_done )
			calculate_rank_r();

		return rank_r_Z;
	}

	private void calculate_rank_r()
	{
		int n = Score1.length;

		dindexed_double score1[] = new dindexed_double[n];
		dindexed_double score2[] = new dindexed_double[n];
		for( int i = 0; i < n; i++ )
		{
			score1[i] = new dindexed_double (Score1[i], i);
			score2[i] = new dindexed_double (Score2[i], i);
		}

		int count = n;

		
		//rank the score
		Arrays.sort( score1 );
		Arrays.sort( score2 );

		double ne1 = 1;
		double ne2 = 1;
		double sumrank1 = 1;
		double sumrank2 = 1;
		double current1 = score1[0].getnum();
		double current2 = score2[0].getnum();
		double rank1[] = new double[count];
		double rank2[] = new double[count];

		//first round, first successive identical number take the middle rank
		rank1[0] = 1;
		rank2[0] = 1;
		for( int k = 1; k < count; k++ )
		{
			// get the rank
			// add k + 1 because the most left rank is 1, not 0
			if( Math.abs( score1[k].getnum() - current1 ) < 1e-7 )
			{
				ne1++;
				sumrank1 += (k+1);
				rank1[k] = sumrank1*1.0/ne1;
			}
			else
			{
				current1 = score1[k].getnum();
				ne1 = 1;
				sumrank1 = k + 1;
				rank1[k] = k + 1;
			}
			if( Math.abs( score2[k].getnum() - current2 ) < 1e-7 )
			{
				ne2++;
				sumrank2 += (k+1);
				rank2[k] = sumrank2*1.0/ne2;
			}
			else
			{
				current2 = score2[k].getnum();
				ne2 = 1;
				sumrank2 = k + 1;
				rank2[k] = k + 1;
			}
		}

		//second round, from the right: every tied number takes the rank of the last one in its run
		current1 = score1[count-1].getnum();
		current2 = score2[count-1].getnum();
		double currentrank1 = rank1[count-1];
		double currentrank2 = rank2[count-1];

		for( int k = count-2; k >= 0; k-- )
		{
			if( Math.abs( score1[k].getnum() - current1 ) < 1e-7 )
				rank1[k] = currentrank1;
			else
			{
				current1 = score1[k].getnum();
				currentrank1 = rank1[k];
			}

			if( Math.abs( score2[k].getnum() - current2 ) < 1e-7 )
				rank2[k] = currentrank2;
			else
			{
				current2 = score2[k].getnum();
				currentrank2 = rank2[k];
			}
		}

		//what we need is the double value of the rank
		for( int k = 0; k < count; k++ )
		{
			// The pair is built swapped, with the original index as num and the rank as index, so
			// the next sort orders by original position and getindex then yields the rank.
			score1[k] = new dindexed_double( score1[k].getindex(), rank1[k] );
			score2[k] = new dindexed_double( score2[k].getindex(), rank2[k] );
		}

		//back to the original order, then correlate the two rank lists
		Arrays.sort( score1 );
		Arrays.sort( score2 );

		double mean1 = 0;
		double mean2 = 0;
		for( int k = 0; k < count; k++ )
		{
			mean1 += score1[k].getindex();
			mean2 += score2[k].getindex();
		}
		mean1 /= count*1.0;
		mean2 /= count*1.0;

		double sumxy[] = new double[5];
		Arrays.fill(sumxy, 0);

		for( int k = 0; k < count; k++ )
		{
			sumxy[1] += (score1[k].getindex()-mean1) *
				(score1[k].getindex()-mean1);
			sumxy[2] += (score2[k].getindex()-mean2) *
				(score2[k].getindex()-mean2);
			sumxy[3] += (score1[k].getindex()-mean1) *
				(score2[k].getindex()-mean2);
			sumxy[4] += (score1[k].getindex()-score2[k].getindex()) *
				(score1[k].getindex()-score2[k].getindex());
			sumxy[0]++;
		}

		double cov = sumxy[3]/sumxy[0];
		double varx = sumxy[1]/sumxy[0];
		double vary = sumxy[2]/sumxy[0];
		// Population covariance over the product of population standard deviations, taken on the
		// ranks.
		double coor = cov/(Math.sqrt(varx)*Math.sqrt(vary));
		// Fisher z transform; a coor of exactly 1 or -1 makes it infinite, and with fewer than
		// three pairs the square root below is NaN.
		double Fr1 = 0.5*Math.log( (1.0+coor)/(1.0-coor) );
		
		rank_r_Z =
			Fr1*Math.sqrt( (count-3) / 1.06 );

		rank_r = coor;
	}

	private void calculate_r()
	{
		int n = Score1.length;
		double ex = 0.0;
		double ey = 0.0;
		double exy = 0.0;
		double exx = 0.0;
		double eyy = 0.0;

		for( int i = 0; i < n; i++ )
		{
			ex += Score1[i];
			ey += Score2[i];
			exy += Score1[i]*Score2[i];
			exx += Score1[i]*Score1[i];
			eyy += Score2[i]*Score2[i];
		}
		ex /= n;
		ey /= n;
		exy /= n;
		exx /= n;
		eyy /= n;

		// Uses E[xy]-E[x]E[y] over the square roots of E[x²]-E[x]² and E[y²]-E[y]², which is the
		// population form of Pearson r.
		r =  (exy-ex*ey)/Math.sqrt( exx-ex*ex )/Math.sqrt(
			eyy - ey*ey );

		double Fr1 = 0.5*Math.log( (1.0+r)/(1.0-r) );
		
		r_Z =
			Fr1*Math.sqrt(n-3 );
	}

	public double get_r()
	{
		int n = Score1.length;
		if( n == 0 )
			return Double.NaN;

		if( !r_done )
			calculate_r();

		return r;
	}

	public double get_r_Z()
	{
		int n = Score1.length;
		if( n == 0 )
			return Double.NaN;

		if( !r_done )
			calculate_r();

		return r_Z;
	}
}

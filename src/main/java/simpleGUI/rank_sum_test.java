package simpleGUI;

import java.util.Arrays;

/**
 * Mann-Whitney U test of two independent samples, computed on the first getter call.
 */
public class rank_sum_test
{
	double Score1[];
	double Score2[];
	double U1;
	double U2;
	double U;
	boolean test_done = false;
	double Z;
	
	public rank_sum_test (double Score1[], double Score2[])
	{
		this.Score1 = Score1;
		this.Score2 = Score2;
	}

	private void test()
	{
		int n1 = Score1.length;
		int n2 = Score2.length;
		int nn = n1+n2;

		// Score1 values get indices 0..n1-1 and Score2 values n1..nn-1, so index < n1 marks the
		// first group. Two empty samples make score[0] below throw.
		indexed_double score[] = new indexed_double[nn];
		for( int i = 0; i < n1; i++ )
			score[i] = new indexed_double (Score1[i], i);

		for( int i = 0; i < n2; i++ )
			score[n1+i] = new indexed_double (Score2[i], n1+i);

		//rank the score
		Arrays.sort( score );

		double ne = 1;
		double sumrank = 1;
		double current = score[0].getnum();
		double rank[] = new double[nn];
		//get the rank (double between 1 and nn)
		//first round, first successive identical number take the middle rank
		rank[0] = 1;
		// Ties share their mean rank, ranked the same way as in correlation_coefficient.
		for( int k = 1; k < nn; k++ )
		{
			// get the rank
			// add k + 1 because the most left rank is 1, not 0
			if( Math.abs( score[k].getnum() - current ) < 1e-7 )
			{
				ne++;
				sumrank += (k+1);
				rank[k] = sumrank*1.0/ne;
			}
			else
			{
				current = score[k].getnum();
				ne = 1;
				sumrank = k + 1;
				rank[k] = k + 1;
			}
		}

		//second round, from the right: every tied number takes the rank of the last one in its run
		current = score[nn-1].getnum();
		double currentrank = rank[nn-1];

		for( int k = nn-2; k >= 0; k-- )
		{
			if( Math.abs( score[k].getnum() - current ) < 1e-7 )
				rank[k] = currentrank;
			else
			{
				current = score[k].getnum();
				currentrank = rank[k];
			}
		}

		//k = 2 rank sum test, U test
		//get the U value
		double R1 = 0.0;
		for( int i = 0; i < nn; i++ )
			if( score[i].getindex() < n1 )
				R1 += rank[i];
		// Subtracts the smallest possible rank sum n1(n1+1)/2; U1+U2 then equals n1*n2.
		U1 = R1-(n1/2.0)*(n1+1);

		double R2 = 0;
		for( int i = 0; i < nn; i++ )
			if( score[i].getindex() >= n1 )
				R2 += rank[i];
		U2 = R2-(n2/2.0)*(n2+1);

		U = Math.min( U1, U2 );

		double mean = (U1+U2)/2.0;
		// mean is n1*n2/2, so sd is sqrt(n1*n2*(n1+n2+1)/12), with no tie correction.
		double sd = Math.sqrt(mean/6.0*(n1+n2+1));
		// Z uses the smaller U, so it is never positive.
		Z = (U-mean)/sd;

		test_done = true;
	}

	public double get_Z()
	{
		if( !test_done )
			test();

		return Z;
	}

	public double get_U()
	{
		if( !test_done )
			test();
		return U;
	}

	public double get_U1()
	{
		if( !test_done )
			test();
		return U1;
	}

	public double get_U2()
	{
		if( !test_done )
			test();
		return U2;
	}

	public static void main( String args[] ) throws Exception
	{
		// T ranks sum to 46, so U1=25; H sums to 32, so U2=11. U=11, mean 18, sd=sqrt(39), about
		// 6.24, so Z is about -1.12.
		double T[] = {1,7,8,9,10,11};
		double H[] = {2,3,4,5,6,12};
		rank_sum_test test = new rank_sum_test( T, H );
		System.out.println(test.get_U()+" "+test.get_Z());
	}
}
